/*
 * Presents lazy-list items through SlotAdapter. The count comes from itemProvider's interval list.
 * getItem prefers a key cached in lazyListState's window and falls back to itemProvider.getKey.
 * getFallbackItem finds the interval holding an index and calls its type function with the index
 * local to that interval. bindItem renders one item through ItemContainer inside a restartable
 * composer group. Equality and hash depend on itemProvider alone.
 */
package unnamed;

public final class LazyItemProvider implements SlotAdapter {
   public final ListLayoutState content;
   public final ItemProviderSource itemProvider;
   public final ListItemScope intervalContent;
   public final ItemBlock lazyListState;
   
   public LazyItemProvider(ListLayoutState content, ItemProviderSource itemProvider, ListItemScope intervalContent, ItemBlock lazyListState) {
      this.content = content;
      this.itemProvider = itemProvider;
      this.intervalContent = intervalContent;
      this.lazyListState = lazyListState;
   }
   
   @Override
   public final int getCount() {
      return this.itemProvider.intervalList().size;
   }
   
   @Override
   public final Object getItem(int index) {
      ItemBlock lazyListState = this.lazyListState;
      Object[] keys = (Object[]) lazyListState.keys;
      // The cached keys cover a window starting at firstIndex. With firstIndex 10 and 5 keys,
      // indices 10 to 14 come from the array. Index 9 or 15, or a null slot, falls through to
      // itemProvider.getKey.
      int offset = index - lazyListState.firstIndex;
      Object item;
      if (offset >= 0 && offset < keys.length) {
         item = keys[offset];
      } else {
         item = null;
      }

      if (item == null) {
         return this.itemProvider.getKey(index);
      }
      return item;
   }
   
   @Override
   public final Object getFallbackItem(int index) {
      IntervalEntry interval = this.itemProvider.intervals.get(index);
      // startIndex comes from the interval found for index: index 12 in an interval starting at 10
      // is passed on as local index 2.
      int localIndex = index - interval.startIndex;
      return interval.value.getType().invoke(localIndex);
   }
   
   @Override
   public final void bindItem(int index, Object value, UiComposer $composer, int $changed) {
      $composer.startGroup(-462424778);
      // Per-argument bits are 4/2 for index, 32/16 for value and 256/128 for this, each as
      // changed/unchanged. 146 is 2|16|128, so the render is skipped only when all three are
      // unchanged and shouldExecute agrees.
      int $dirty = ($composer.changedInt(index) ? 4 : 2) | $changed | ($composer.changedInstance(value) ? 32 : 16) | ($composer.changed(this) ? 256 : 128);
      
      if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         ItemContainer.render(value, index, this.content.layoutInfo, ComposeUtils.rememberTransition(-824725566, new ItemRenderer(this, index, (byte) 5), $composer), $composer,
               $dirty >> 3 & 14 | 3072 | $dirty << 3 & 112);
      } else {
         $composer.skipToGroupEnd();
      }
      
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps index, value and the incoming $changed, so a restart calls
         // bindItem again with those same arguments.
         scope.block = new ItemRestarter(this, index, value, $changed, (byte) 10);
      }
   }
   
   @Override
   public final int indexOfItem(Object contentType) {
      return this.lazyListState.indexOf(contentType);
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LazyItemProvider)) {
         return false;
      }
      // Only itemProvider is compared. Providers with different content, intervalContent or
      // lazyListState are still equal when their itemProvider matches, and hashCode follows the
      // same rule.
      ItemProviderSource otherProvider = ((LazyItemProvider)other).itemProvider;
      return ComparisonUtil.areEqual(this.itemProvider, otherProvider);
   }
   
   @Override
   public final int hashCode() {
      return this.itemProvider.hashCode();
   }
}
