package unnamed;

import java.util.Enumeration;

public class OptionalPairSequence
        extends ASN1Object {
    public ac1 first;

    public ac1 second;

    /**
     * A null argument is returned as null, not rejected.
     */
    public static OptionalPairSequence getInstance(Object object) {
        if (object == null || object instanceof OptionalPairSequence) {
            return (OptionalPairSequence) object;
        }

        if (object instanceof ASN1Sequence) {
            return new OptionalPairSequence((ASN1Sequence) object);
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + object.getClass().getName());
    }

    /**
     * Accepts one or two tagged elements. Tag 0 fills first, tag 1 fills second, and any other tag
     * throws. Order is not checked, and a repeated tag overwrites the earlier value.
     */
    public OptionalPairSequence(ASN1Sequence superSeq) {
        if ((superSeq.size() != 1) && (superSeq.size() != 2)) {
            throw new IllegalArgumentException("Bad sequence size: " + superSeq.size());
        }

        for (Enumeration e = superSeq.getObjects(); e.hasMoreElements(); ) {
            ASN1TaggedObject tObj = ASN1TaggedObject.getInstance(e.nextElement());
            switch (tObj.getTagNo()) {
                case 0:
                    this.first = ac1.u(tObj, true);
                    break;
                case 1:
                    this.second = ac1.u(tObj, true);
                    break;
                default:
                    throw new IllegalArgumentException("Bad tag number: " + tObj.getTagNo());
            }
        }
    }

    public OptionalPairSequence(ac1 data, ac1 data2) {
        this.first = data;
        this.second = data2;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Null fields are left out, so the encoding holds zero, one or two elements.
        ASN1EncodableVector vector = new ASN1EncodableVector(2);

        if (this.first != null)
            vector.add(new ec2(0, this.first));
        if (this.second != null) {
            vector.add(new ec2(1, this.second));
        }

        return new ac2(vector);
    }

    public ac1 getFirst() {
        return this.first;
    }

    public ac1 getSecond() {
        return this.second;
    }
}
