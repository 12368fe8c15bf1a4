/*
 * Dagger factory for the WalkthroughConfig ConfigProvider. On each get() call it takes a
 * ServiceFactory from its provider and passes it to AppModule.provideOnWalkthroughConfig, with no
 * caching in the factory.
 */
package com.pelnenix.di;

import com.pelnenix.home.fragments.home.config.WalkthroughConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class AppModule_ProvideOnWalkthroughConfigFactory implements Provider<ConfigProvider<WalkthroughConfig>> {
    private final AppModule module;
    /**
     * Supplies the ServiceFactory. It is read only when get() runs.
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public AppModule_ProvideOnWalkthroughConfigFactory(AppModule appModule, Provider<ServiceFactory> provider) {
        this.module = appModule;
        this.remoteConfigLibraryAPIProvider = provider;
    }

    public static AppModule_ProvideOnWalkthroughConfigFactory create(AppModule appModule, Provider<ServiceFactory> provider) {
        return new AppModule_ProvideOnWalkthroughConfigFactory(appModule, provider);
    }

    /**
     * Static entry point usable without a factory instance. checkNotNull throws if the module
     * returns null.
     */
    public static ConfigProvider<WalkthroughConfig> provideOnWalkthroughConfig(AppModule appModule, ServiceFactory serviceFactory) {
        ConfigProvider<WalkthroughConfig> provideOnWalkthroughConfig = appModule.provideOnWalkthroughConfig(serviceFactory);
        Preconditions.checkNotNull(provideOnWalkthroughConfig);
        return provideOnWalkthroughConfig;
    }

    @Override
    public ConfigProvider<WalkthroughConfig> get() {
        // Fetches the ServiceFactory and then delegates, so each call may yield a new
        // ConfigProvider if the module creates one.
        return provideOnWalkthroughConfig(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
