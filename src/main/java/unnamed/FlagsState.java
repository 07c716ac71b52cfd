package unnamed;

public final class FlagsState {
   public boolean isVisible;
   public boolean isLoading;
   public boolean isSelected;
   public boolean isExpanded;
   public String label;
}
