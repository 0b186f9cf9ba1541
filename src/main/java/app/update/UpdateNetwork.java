package app.update;

import http.HttpClient;
import http.HttpClientBuilder;

import httputil.Durations;

import service.ServiceDefinition;

import servicefactory.ServiceFactory;

import setup.SetupAction;

public final class UpdateNetwork {
    public final ServiceDefinition apiService;
    public final HttpClient httpClient;

    /**
     * Both timeouts use the same value and are set before the client is built from the builder.
     */
    public UpdateNetwork() {
        HttpClientBuilder builder = new HttpClientBuilder();
        // Timeouts of 10 seconds.
        builder.connectTimeout = Durations.checkDuration(10L);
        builder.readTimeout = Durations.checkDuration(10L);
        this.httpClient = new HttpClient(builder);
        // The service is created here without this httpClient being passed to it.
        this.apiService = ServiceFactory.create(new SetupAction(11));
    }
}
