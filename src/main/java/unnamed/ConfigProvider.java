/*
 * Provider whose config and request accessors both return null unless overridden.
 */
package unnamed;

public interface ConfigProvider extends ProviderBase {
    default dramerex.dd0 getConfig() {
        return null;
    }
    
    default RequestData getRequest() {
        return null;
    }
}
