package unnamed;

public interface BinaryOperation {
    Object apply2(Object obj, Object obj2);
}
