/*
 * Fills a lazy column with six items in a fixed order: an item built from the elevation, the
 * action with its overflow content, the title with the avatar URL, the action list, the overflow
 * handlers with the context and a state holder, and a shared footer. Every invoke appends the same
 * sequence, so the captured fields are the only inputs and the call order here is the list order.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

public final class ContentsLambda implements Callback3 {
    public final float $elevation;
    public final ActionItem $action;
    public final ActionCallback $currentOverflowContent;
    public final String $title;
    public final String $avatarUrl;
    public final ActionList $actions;
    public final OverflowClickHandler $onOverflowClicked;
    public final OverflowItemHandler $onOverflowItemClicked;
    public final Context $context;
    public final StateHolder $modifier;

    public ContentsLambda(float elevation, ActionItem action, ActionCallback currentOverflowContent, String title, String avatarUrl, ActionList actions, OverflowClickHandler onOverflowClicked, OverflowItemHandler onOverflowItemClicked, Context context, StateHolder modifier) {
        this.$elevation = elevation;
        this.$action = action;
        this.$currentOverflowContent = currentOverflowContent;
        this.$title = title;
        this.$avatarUrl = avatarUrl;
        this.$actions = actions;
        this.$onOverflowClicked = onOverflowClicked;
        this.$onOverflowItemClicked = onOverflowItemClicked;
        this.$context = context;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder lazyColumn = (LazyListBuilder) obj;
        // Calling getClass on the argument throws NullPointerException if the builder is null,
        // before any item is added.
        lazyColumn.getClass();
        LazyListBuilder.item(lazyColumn, null, new ComposableLambdaImpl(-1968466830, true, new FloatContentLambda(this.$elevation, (byte) 1)), 3);
        LazyListBuilder.item(lazyColumn, null, new ComposableLambdaImpl(-885867991, true, new PairContentLambda(this.$action, this.$currentOverflowContent, (byte) 10)), 3);
        LazyListBuilder.item(lazyColumn, null, new ComposableLambdaImpl(-1473330262, true, new PairContentLambda(this.$title, this.$avatarUrl, (byte) 11)), 3);
        LazyListBuilder.item(lazyColumn, null, new ComposableLambdaImpl(-2060792533, true, new ActionsContentLambda(this.$actions, (byte) 10)), 3);
        LazyListBuilder.item(lazyColumn, null, new ComposableLambdaImpl(1646712492, true, new OverflowContentLambda(this.$onOverflowClicked, this.$onOverflowItemClicked, this.$context, this.$modifier, (byte) 6)), 3);
        // The last item reuses one shared composable from ComposableSingletons instead of a new
        // wrapper, so it captures none of these fields.
        LazyListBuilder.item(lazyColumn, null, ComposableSingletons.footer, 3);
        return Unit.INSTANCE;
    }
}
