package com.evvalia.user;

import com.evvalia.backend.BackendServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the backend stand-in: started once per JVM on a free loopback port before any
 * app class reads {@code evvalia.server}, and shared (not reloaded per sandbox) with the tests.
 */
public class StandInRunner extends RobolectricTestRunner {

    static {
        try {
            BackendServer.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.evvalia.backend").build();
    }
}
