package com.freemesy.android;

import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import unnamed.ApiEndpoint;

/** Points the app at a started backend stand-in: its base URL setting, and a JVM trust store that holds its certificate authority. */
final class BackendTrust {
    private BackendTrust() {
    }

    static void use(BackendServer server) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading null makes the store empty, which it must be before entries can be set.
        store.load(null, null);
        X509Certificate[] issuers = server.getClientCertificates().trustManager().getAcceptedIssuers();
        for (int i = 0; i < issuers.length; i++) {
            // Aliases ca0, ca1, and so on, one per issuer.
            store.setCertificateEntry("ca" + i, issuers[i]);
        }
        File file = File.createTempFile("backend-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty(ApiEndpoint.BASE_URL_SETTING, server.getBaseUrl());
    }
}
