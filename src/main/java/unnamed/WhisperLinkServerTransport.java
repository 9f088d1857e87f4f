package unnamed;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class WhisperLinkServerTransport extends BaseServerTransport
{
    public static final String TAG = "TWhisperLinkServerTransport";

    public boolean autoOpen;
    public WhisperLinkConfig config;
    public String channel;
    public boolean secure;

    /**
     * This constructor leaves config null, and autoOpen and secure false.
     */
    public WhisperLinkServerTransport( TServerTransport delegate, String channel )
    {
        this( delegate, null, channel, false );
    }

    /**
     * The four-argument constructor has no autoOpen parameter, so the field is set after
     * delegating to it.
     */
    public WhisperLinkServerTransport( TServerTransport delegate, String channel, boolean autoOpen, boolean secure )
    {
        this( delegate, null, channel, secure );
        this.autoOpen = autoOpen;
    }

    public WhisperLinkServerTransport( TServerTransport delegate, WhisperLinkConfig config, String channel, boolean secure )
    {
        super( delegate );
        this.config = config;
        this.channel = channel;
        this.secure = secure;
    }

    /**
     * Each accepted connection is wrapped and opened here. WhisperLink and transport exceptions
     * reach the caller unchanged through the outer catches.
     */
    @Override
    public TTransport acceptImpl( ) throws TTransportException
    {
        Logger.debug(TAG, "WL Transport AcceptImpl chan=" + channel );

        try {
            TTransport srv = new WhisperLinkTransport( this.serverTransport.accept(), this.config, channel, secure );
            try {
                ( (WhisperLinkTransport)srv ).openConnection( autoOpen );
            } catch( WhisperLinkException e ) {
                Logger.warning( TAG, "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", e );
                // The failed wrapper is closed before rethrowing, so it is never returned or left
                // open.
                srv.close();
                throw new WhisperLinkException( e.getType(), e );
            } catch( TTransportException e ) {
                Logger.warning( TAG, "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", e );
                srv.close();
                throw new TTransportException(e);
            }
            return srv;
        } catch( WhisperLinkException e ) {
            throw e;
        } catch( TTransportException e ) {
            throw e;
        } catch( Exception e ) {
            // Any other failure shuts down the listening transport itself, not just this
            // connection. Errors from that close are ignored so the original cause is the one
            // rethrown.
            Logger.error( TAG, "Problem accepting connection", e );
            try {
                this.serverTransport.close();
            } catch( Exception e2 ) {
                // ignore
            }
            throw new TTransportException( e );
        }
    }

    public String getChannel()
    {
        return channel;
    }
}
