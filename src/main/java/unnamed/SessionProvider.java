/*
 * A ConfigSource that also supplies the current SessionEntry through getSession.
 */
package unnamed;

public interface SessionProvider extends ConfigSource
{
    SessionEntry getSession();
}
