package app.tls;

import app.tls.c_2;

public final class LegacyTlsPlatform extends c_2 {
    /**
     * Only targetClass reaches the superclass. The other two classes are ignored.
     */
    public LegacyTlsPlatform(Class targetClass, Class extraClass, Class otherClass) throws NoSuchMethodException {
        super(targetClass);
    }
}
