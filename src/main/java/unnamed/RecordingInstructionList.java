package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every field is optional and null means unset. Copying, equality, ordering and hashing all treat
 * unset as different from set, even from an empty value.
 */
public class RecordingInstructionList
{
    @FieldId( id = 1 ) public String version;
    @FieldId( id = 2 ) public List<RecordingInstruction> recordingInstructions;

    public RecordingInstructionList()
    {
    }

    public RecordingInstructionList(String version,List<RecordingInstruction> recordingInstructions)
    {
        this();
        this.version = version;
        this.recordingInstructions = recordingInstructions;
    }

    /**
     * Deep-copies the list by copying each element, while version is shared. Null fields in the
     * source stay null here.
     */
    public RecordingInstructionList( RecordingInstructionList obj )
    {
        if( obj.version != null ) {
            this.version = obj.version;
        }
        if( obj.recordingInstructions != null ) {
            List<RecordingInstruction> dst = new ArrayList<RecordingInstruction>();
            for( RecordingInstruction obj2: obj.recordingInstructions ) {
                dst.add( new RecordingInstruction( obj2 ) );
            }
            this.recordingInstructions = dst;
        }

    }

    /**
     * The list is created on the first add, so hasRecordingInstructions turns true only after
     * something is added.
     */
    public void addRecordingInstruction( RecordingInstruction value )
    {
        if( this.recordingInstructions == null ) {
            this.recordingInstructions  = new ArrayList<RecordingInstruction>();
        }
        this.recordingInstructions.add( value );
    }

    public void clear( )
    {
        this.version = null;
        this.recordingInstructions = null;
    }


    /**
     * Objects of different classes are ordered by class name, and a null argument throws
     * NullPointerException. Presence is compared before value, and version decides before
     * recordingInstructions.
     */
    public int compareTo( Object obj )
    {
        if( this.getClass().equals( obj.getClass() ) == false ) {
            return ( this.getClass().getName().compareTo( obj.getClass().getName() ) );
        }

        RecordingInstructionList cmp = (RecordingInstructionList)obj;
        int diff;
        diff = fib.o( this.version != null, cmp.version != null );
        if( diff != 0 ) {
            return( diff );
        }
        // Once the presence check returns zero, both sides have the field set.
        if( this.version != null) {
            diff = fib.j( this.version, cmp.version );
            if( diff != 0 ) {
                return( diff );
            }
        }
        diff = fib.o( this.recordingInstructions != null, cmp.recordingInstructions != null );
        if( diff != 0 ) {
            return( diff );
        }
        if( this.recordingInstructions != null) {
            diff = fib.k( this.recordingInstructions, cmp.recordingInstructions );
            if( diff != 0 ) {
                return( diff );
            }
        }

        return( 0 );
    }


    public RecordingInstructionList copy()
    {
        return new RecordingInstructionList( this );
    }


    /**
     * A null field matches only another null field, so an empty list and an unset list are not
     * equal. List equality depends on element order.
     */
    public boolean equalsContent( RecordingInstructionList cmp )
    {
        if( cmp == null ) {
            return( false );
        }

        boolean aset;
        boolean bset;
        aset = ( this.version != null );
        bset = ( cmp.version != null );
        if( aset || bset ) {
            if( aset == true && bset == true ) {
                if( this.version.equals( cmp.version ) == false ) {
                    return( false );
                }
            }
            else {
                return( false );
            }
        }


        // evaluate objects in array: recordingInstructions
        aset = ( this.recordingInstructions != null );
        bset = ( cmp.recordingInstructions != null );
        if( aset || bset ) {
            if( aset == true && bset == true ) {
                if( this.recordingInstructions.equals( cmp.recordingInstructions ) == false ) {
                    return( false );
                }
            }
            else {
                return( false );
            }
        }


        return true;
    }


    /**
     * instanceof accepts subclasses here, whereas compareTo requires exactly the same class.
     */
    @Override
    public boolean equals( Object cmp )
    {
        if( cmp == null ) {
            return( false );
        }

        if( cmp instanceof RecordingInstructionList ) {
            return( this.equalsContent( (RecordingInstructionList)cmp ) );
        }
        else {
            return( false );
        }
    }

    /**
     * Returns the live list, so changes made through it change this object.
     */
    public List<RecordingInstruction>  getRecordingInstructions( )
    {
        return( this.recordingInstructions );
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check for null.
     */
    public Iterator<RecordingInstruction> recordingInstructionIterator( )
    {
        if( this.recordingInstructions == null ) {
            return( null );
        }
        return( this.recordingInstructions.iterator() );
    }

    /**
     * Returns 0 both when the list is unset and when it is empty.
     */
    public int getRecordingInstructionCount( )
    {
        if( this.recordingInstructions == null ) {
            return( 0 );
        }
        return this.recordingInstructions.size();
    }

    /**
     * Passes each field's presence flag before its value, in the same field order that
     * equalsContent uses.
     */
    @Override
    public int hashCode()
    {
        t35 hcb = new t35();
        boolean aset;
        aset = ( this.version != null );
        hcb.i( aset );
        if( aset == true ) {
            hcb.g( this.version );
        }
        aset = ( this.recordingInstructions != null );
        hcb.i( aset );
        if( aset == true ) {
            hcb.g( this.recordingInstructions );
        }
        return hcb.u();
    }

    public String getVersion( )
    {
        return( this.version );
    }



    public boolean hasRecordingInstructions( )
    {
        return( this.recordingInstructions != null );
    }


    public boolean hasVersion( )
    {
        return( this.version != null );
    }



    /**
     * Stores the caller's list without copying it.
     */
    public void setRecordingInstructions( List<RecordingInstruction> value )
    {
        this.recordingInstructions = value;
    }

    /**
     * Passing true leaves the list untouched, and only false clears it.
     */
    public void keepRecordingInstructions( boolean keep )
    {
        if( keep == false ) {
            this.recordingInstructions = null;
        }
    }

    public void setVersion( String value )
    {
        this.version = value;
    }

    public void keepVersion( boolean keep )
    {
        if( keep == false ) {
            this.version = null;
        }
    }



    public void clearRecordingInstructions( )
    {
        this.recordingInstructions = null;
    }

    public void clearVersion( )
    {
        this.version = null;
    }


    public void verify() throws RecordingException
    {
    }
    @Override
    public String toString() {
        // Unset fields print as "null", and the list prints through its own toString.
        StringBuffer buf = new StringBuffer( "RecordingInstructionList(" );

        buf.append( "version:" );
        if( this.version == null ) {
            buf.append( "null" );
        }
        else {
            buf.append( this.version );
        }
        buf.append( ", " );
        buf.append( "recordingInstructions:" );
        if( this.recordingInstructions == null ) {
            buf.append( "null" );
        }
        else {
            buf.append( this.recordingInstructions );
        }

        buf.append( ")" );
        return buf.toString();
    }
}
