package unnamed;

/**
 * Maps a possibly null input to a possibly null result.
 */
public interface ResultMapper<R> {
   @MaybeNull
   R map(@MaybeNull ProcessingInput input);
}
