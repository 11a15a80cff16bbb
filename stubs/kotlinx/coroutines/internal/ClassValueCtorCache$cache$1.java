// Stand-in for kotlinx-coroutines' anonymous ClassValue, which no source can name: a per-class
// cache of public constructors.
package kotlinx.coroutines.internal;

import java.lang.reflect.Constructor;

public class ClassValueCtorCache$cache$1 extends ClassValue<Constructor<?>[]> {

    @Override
    protected Constructor<?>[] computeValue(Class<?> type) {
        return type.getConstructors();
    }
}
