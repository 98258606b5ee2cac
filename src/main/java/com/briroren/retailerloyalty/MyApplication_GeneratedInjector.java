/*
 * Injection hook for MyApplication, called once from Hilt_MyApplication.hiltInternalInject.
 */
package com.briroren.retailerloyalty;

public interface MyApplication_GeneratedInjector {
    void injectMyApplication(MyApplication myApplication);
}
