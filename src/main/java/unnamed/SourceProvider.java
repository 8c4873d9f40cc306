package unnamed;

public interface SourceProvider {
    com.google.android.exoplayer2.upstream.$b$_s3 getSource(int index);
}
