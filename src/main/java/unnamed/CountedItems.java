package unnamed;

public interface CountedItems extends Request {
   int size();
}
