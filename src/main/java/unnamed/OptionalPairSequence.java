/*
 * An ASN.1 structure holding up to two X.509 certificates as a SEQUENCE of explicitly tagged
 * elements, tag 0 for the first and tag 1 for the second. getInstance returns null or an existing
 * instance as it is and parses an ASN1Sequence. The parsing constructor fills the fields by tag
 * number, and toASN1Primitive writes only the non-null fields back in DER.
 */
package unnamed;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.Certificate;

public class OptionalPairSequence
        extends ASN1Object {
    public Certificate first;

    public Certificate second;

    public static OptionalPairSequence getInstance(Object object) {
        // Null passes through as null, because casting null succeeds.
        if (object == null || object instanceof OptionalPairSequence) {
            return (OptionalPairSequence) object;
        }

        if (object instanceof ASN1Sequence) {
            return new OptionalPairSequence((ASN1Sequence) object);
        }

        // Any other type, such as a tagged object or raw bytes, is rejected.
        throw new IllegalArgumentException("illegal object in getInstance: " + object.getClass().getName());
    }

    public OptionalPairSequence(ASN1Sequence superSeq) {
        // An empty sequence or one with three or more elements fails here; a single element leaves
        // the other field null.
        if ((superSeq.size() != 1) && (superSeq.size() != 2)) {
            throw new IllegalArgumentException("Bad sequence size: " + superSeq.size());
        }

        // Order and duplicates are not checked: a sequence [0] A, [0] B passes the size check and
        // ends with first = B and second null.
        for (Enumeration e = superSeq.getObjects(); e.hasMoreElements(); ) {
            ASN1TaggedObject tObj = ASN1TaggedObject.getInstance(e.nextElement());
            switch (tObj.getTagNo()) {
                case 0:
                    // true means explicit tagging, so the certificate sits inside the tag,
                    // matching how toASN1Primitive writes it.
                    this.first = Certificate.getInstance(tObj, true);
                    break;
                case 1:
                    this.second = Certificate.getInstance(tObj, true);
                    break;
                default:
                    throw new IllegalArgumentException("Bad tag number: " + tObj.getTagNo());
            }
        }
    }

    /**
     * Either argument may be null and is then left out when encoding; with both null the result is
     * an empty sequence that the parsing constructor would reject.
     */
    public OptionalPairSequence(Certificate data, Certificate data2) {
        this.first = data;
        this.second = data2;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);

        // Tag 0 is written before tag 1, so encoding always produces ascending tag order.
        if (this.first != null)
            vector.add(new DERTaggedObject(0, this.first));
        if (this.second != null) {
            vector.add(new DERTaggedObject(1, this.second));
        }

        return new DERSequence(vector);
    }

    public Certificate getFirst() {
        return this.first;
    }

    public Certificate getSecond() {
        return this.second;
    }
}
