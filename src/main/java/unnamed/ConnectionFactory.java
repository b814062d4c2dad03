/*
 * Factory whose create ignores the request and options and returns a new LinkedMapHolder on each
 * call.
 */
package unnamed;

public final class ConnectionFactory implements ConnectionFactoryInterface
{
    @Override
    public ViewModelCloseables create(Request request, Options2 options) {
        return new LinkedMapHolder();
    }
}
