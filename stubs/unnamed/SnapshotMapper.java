package unnamed;

/** Stand-in for the Compose interface of a copier of a SessionTable through a StreamTransform. */
public interface SnapshotMapper {
    SessionSnapshot map(StreamTransform transform);
}
