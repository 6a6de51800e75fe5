package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers calls made on a Consumer proxy: accept hands a value of the expected class to the
 * consumer; equals, hashCode and toString answer for the proxy itself.
 */
public final class ConsumerInvocationHandler implements InvocationHandler {
    private final ClassReference valueClass;
    private final ValueConsumer consumer;

    public ConsumerInvocationHandler(ClassReference valueClass, ValueConsumer consumer) {
        this.valueClass = valueClass;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        if (name.equals("accept") && count == 1) {
            if (valueClass.isInstance(args[0])) {
                consumer.accept(args[0]);
            }
            return null;
        }
        if (name.equals("equals") && count == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && count == 0) {
            return "Consumer proxy for " + consumer;
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method + ", args: " + count);
    }
}
