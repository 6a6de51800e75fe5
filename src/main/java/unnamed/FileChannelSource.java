package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a readable FileChannel on the source it stands for. */
public interface FileChannelSource {
    FileChannel openChannel() throws IOException;
}
