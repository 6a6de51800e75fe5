package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.nio.ByteBuffer;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes list changes on to the adapter in delegate; value holds what the changes are about.
 */
public class MultiTypeHolder implements ListUpdateCallback, BufferReader {
    /** A holder with no adapter and no value. */
    public static final MultiTypeHolder sInstance = new MultiTypeHolder(null, null);

    public final Object delegate;
    public Object value;

    public MultiTypeHolder(Object delegate, Object value) {
        this.delegate = delegate;
        this.value = value;
    }

    /** A reader of the buffer's bytes from its position on, big-endian (Glide's ByteBufferReader). */
    public MultiTypeHolder(ByteBuffer buffer) {
        this(buffer, null);
        buffer.order(java.nio.ByteOrder.BIG_ENDIAN);
    }

    @Override
    public int readUInt16() throws EndOfStreamException {
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public short readUInt8() throws EndOfStreamException {
        ByteBuffer buffer = (ByteBuffer) delegate;
        if (buffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        return (short) (buffer.get() & 0xFF);
    }

    @Override
    public long skip(long count) {
        ByteBuffer buffer = (ByteBuffer) delegate;
        int skipped = (int) Math.min(buffer.remaining(), count);
        buffer.position(buffer.position() + skipped);
        return skipped;
    }

    private RecyclerView.Adapter adapter() {
        return delegate instanceof RecyclerView.Adapter ? (RecyclerView.Adapter) delegate : null;
    }

    @Override
    public void onInserted(int position, int count) {
        if (adapter() != null) {
            adapter().notifyItemRangeInserted(position, count);
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        if (adapter() != null) {
            adapter().notifyItemRangeRemoved(position, count);
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        if (adapter() != null) {
            adapter().notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        if (adapter() != null) {
            adapter().notifyItemRangeChanged(position, count, payload);
        }
    }
}
