package unnamed;

/**
 * 索引接口
 * <p>
 * 用于获取对象的索引位置
 */
public interface ItemIndexer {
    /**
     * 获取对象的索引位置
     *
     * @param obj 要查询的对象
     * @return 对象的索引位置
     */
    int indexOf(Object obj);
}
