package unnamed;

import java.util.Iterator;

/**
 * 多态迭代器包装类。
 * 统一 Iterable 接口，按类型标识为不同数据源提供迭代器。
 */
public final class MultiIterable implements Iterable, MarkerInterface {

    public final int kind;
    public final Object source;

    /**
     * 构造多态迭代器
     * @param kind 数据源类型标识（0 为数组，1 为 IteratorProvider，2 为 ElementSource，其他为 ItemSequence）
     * @param source 数据源
     */
    public MultiIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * 返回对应数据源的迭代器
     * @return 多态 Iterator 实例
     */
    @Override
    public final Iterator iterator() {
        // kind decides how source is cast. A source that does not match its kind fails with
        // ClassCastException here, not in the constructor.
        switch (kind) {
            case 0:
                {
                    Object[] array = (Object[]) source;
                    // Fails fast with NullPointerException when the array source is null.
                    array.getClass();
                    return new ArrayIterator(array);
                }
            case 1:
                return new WrappedIterator((Iterator) ((Supplier) source).invoke());
            case 2:
                return ((ElementSource) source).iterator();
            // Any kind other than 0, 1 or 2 is treated as an ItemSequence.
            default:
                return ((ItemSequence) source).iterator();
        }
    }
}
