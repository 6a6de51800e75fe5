/*
 * Interface declaring five read or skip calls, each taking a scope source, a MeasuredChild buffer
 * and an int or long argument.
 */
package unnamed;

public interface TrackSampleReader extends SampleNode {
    int readData(IntrinsicScope source, MeasuredChild buffer, int i);

    MeasureOutcome readChunk(LayoutScope source, MeasuredChild buffer, long positionOffset);

    int skipData(IntrinsicScope source, MeasuredChild buffer, int i);

    int readFormat(IntrinsicScope source, MeasuredChild buffer, int loadecFlags);

    int readFlags(IntrinsicScope source, MeasuredChild buffer, int i);
}
