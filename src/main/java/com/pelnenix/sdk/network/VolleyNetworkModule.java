/*
 * Declares a singleton chain for the Volley stack. The OkHttpClient is wrapped as a
 * VolleyOkHttp3Stack, and that stack backs a BasicNetwork. The Network joins Context and
 * MainThreadExecutor in a NetworkLayer, the NetworkLayer backs PelnenixAPIClient, and the client
 * backs BFFAdapter. Including OkHttpClientModule brings in the OkHttpClient binding this chain
 * starts from.
 */
package com.pelnenix.sdk.network;

import android.content.Context;

import com.android.volley.Network;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.apiclient.VolleyOkHttp3Stack;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.sdk.config.FoundationConfiguration;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module(includes = {OkHttpClientModule.class})
public class VolleyNetworkModule {

    // With @Singleton each binding here is built at most once per component, so all consumers
    // share it.
    @Provides
    @Singleton
    public BFFAdapter provideBFFAdapter(PelnenixAPIClient apiClient) {
        return new BFFAdapter(apiClient);
    }

    @Provides
    @Singleton
    public BaseHttpStack provideBaseHttpStack(OkHttpClient okHttpClient) {
        return new VolleyOkHttp3Stack(okHttpClient);
    }

    @Provides
    @Singleton
    public PelnenixAPIClient providePelnenixAPIClient(NetworkLayer networkLayer, FoundationConfiguration config) {
        // The lambda reads the base URL from the config's current environment each time it is
        // invoked, rather than once here.
        return new PelnenixAPIClient(networkLayer, () -> config.getEnvironment().getBaseOdinUrl());
    }

    @Provides
    @Singleton
    public MainThreadExecutor provideMainThreadExecutor() {
        return new MainThreadExecutor();
    }

    @Provides
    @Singleton
    public Network provideNetwork(BaseHttpStack stack) {
        return new BasicNetwork(stack);
    }

    @Provides
    @Singleton
    public NetworkLayer provideNetworkLayer(Context context, MainThreadExecutor executor, Network network) {
        return new NetworkLayer(context, executor, network);
    }
}
