/*
 * Describes a class member: its declaring class, names, int modifiers, descriptor and generic
 * signature.
 */
package unnamed;

public interface MemberInfo {
    Class getDeclaringClass();

    String getName();

    int getModifiers();

    String getSourceName();

    String getDescriptor();

    String getGenericSignature();

    @Override
    String toString();
}
