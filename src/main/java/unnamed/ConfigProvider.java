package unnamed;

/**
 * Supplies a config object and request data, in addition to ProviderBase.
 */
public interface ConfigProvider extends ProviderBase {
    dramerex.dd0 getConfig();
    
    RequestData getRequest();
}
