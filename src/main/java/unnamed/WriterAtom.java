/*
 * A UTF-8 Apple metadata box that passes its fixed box type to the mp4parser base class.
 */
package unnamed;

import org.mp4parser.boxes.apple.Utf8AppleDataBox;

public class WriterAtom extends Utf8AppleDataBox {
    public WriterAtom() {
        super("\u00a9wrt");
    }
}
