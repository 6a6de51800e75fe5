/*
 * Bidirectional list iterator over a tree of Object arrays with 32 slots per node. levels holds
 * the chain of nodes from the root at levels[0] down to the leaf at levels[depth - 1] that
 * contains the current index, and each level accounts for 5 bits of the index. next and previous
 * move index by one and then realign only the levels that need it, through shiftLevels and
 * alignPath. wrapped marks the end position, where index equals the size while the path still
 * points at the last element.
 */
package unnamed;

/**
 * 持久向量迭代器
 */
public final class PersistentVectorIterator extends PositionedListIterator {
    public Object[] levels;
    public boolean wrapped;
    public int depth;

    public PersistentVectorIterator(Object[] root, int index, int count, int depth) {
        super(index, count);
        this.depth = depth;
        this.levels = new Object[depth];
        this.wrapped = (index == count);
        levels[0] = root;
        // At the end position the path is aligned to index - 1, because index == count has no leaf
        // slot.
        alignPath(index - (wrapped ? 1 : 0), 1);
    }

    /**
     * 获取当前元素
     */
    public final Object currentElement() {
        // The low 5 bits pick the slot within the leaf. For example, index 37 gives 37 & 31 = 5.
        int local = index & 31;
        Object currentNode = levels[depth - 1];
        return ((Object[]) currentNode)[local];
    }

    /**
     * 调整路径到指定索引
     */
    public final void alignPath(int targetIndex, int startLevel) {
        int digitShift = 5 * (depth - startLevel);
        int level = startLevel;

        while (level < depth) {
            // 获取父节点
            Object parentNode = levels[level - 1];

            // 计算下一级索引
            int nextIndex = IndexBits.indexSegment(targetIndex, digitShift);

            // 更新当前级别
            levels[level] = ((Object[]) parentNode)[nextIndex];

            level++;
            digitShift -= 5;
        }
    }

    /**
     * 移位处理
     */
    public final void shiftLevels(int depthOffset) {
        int levelStart = 0;

        // 找出需要重新对齐的级别
        while (IndexBits.indexSegment(index, levelStart) == depthOffset) {
            levelStart += 5;
        }

        if (levelStart > 0) {
            int levelIndex = depth - 1 - (levelStart / 5);
            alignPath(index, levelIndex + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object currentElement = currentElement();

            // On reaching the size, the path is left on the last element and only wrapped is set.
            if (++index == size) {
                wrapped = true;
                return currentElement;
            }

            // 更新路径
            shiftLevels(0);
            return currentElement;
        } else {
            IteratorErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            index--;
            if (wrapped) {
                wrapped = false;
                return currentElement();
            }
            int offset = 31;
            shiftLevels(offset);
            return currentElement();
        } else {
            IteratorErrors.noSuchElement();
            return null;
        }
    }
}
