package unnamed;

public interface CountedItems {
   int size();
}
