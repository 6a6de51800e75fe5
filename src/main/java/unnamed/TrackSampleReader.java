package unnamed;

/**
 * Read operations that take a source and a target buffer; implementers define the int arguments
 * and returns.
 */
public interface TrackSampleReader extends SampleNode {
    int readData(SampleSource source, SampleBuffer buffer, int i);

    Chunk readChunk(ChunkSource source, SampleBuffer buffer, long positionOffset);

    int skipData(SampleSource source, SampleBuffer buffer, int i);

    int readFormat(SampleSource source, SampleBuffer buffer, int loadecFlags);

    int readFlags(SampleSource source, SampleBuffer buffer, int i);
}
