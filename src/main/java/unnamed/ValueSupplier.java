package unnamed;

/**
 * 值提供者接口
 */
public interface ValueSupplier {
    /**
     * 获取模型
     *
     * @return 模型实例
     */
    TrackedFuture getModel();
}
