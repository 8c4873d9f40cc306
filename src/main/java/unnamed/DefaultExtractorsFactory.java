package unnamed;

/**
 * An {@link ExtractorsFactory} that creates a single {@link AudioExtractor}.
 */
final class DefaultExtractorsFactory implements ExtractorsFactory {

   @Override
   public TaskRunner2[] createExtractors() {
      // A new extractor on each call, so callers never share extractor state.
      return new TaskRunner2[]{
              new AudioExtractor()
      };
   }


}
