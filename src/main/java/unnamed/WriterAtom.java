package unnamed;

public class WriterAtom extends Atom {
    public WriterAtom() {
        // The © character is part of the four-character atom type and is written as a Unicode
        // escape.
        super("\u00a9wrt");
    }
}
