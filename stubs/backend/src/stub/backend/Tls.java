package stub.backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The TLS side: one self-signed key pair whose subject alternative names are every host name
 * (and address) in the hosts file, made with the JDK's keytool at start; and the trust store
 * holding its certificate, written where javax.net.ssl.trustStore points so that the app's JVM
 * trusts the backend. Nothing binary is kept in git: both files are made again on every start.
 */
final class Tls {
    static final String DEFAULT_PASSWORD = "changeit";

    private Tls() {
    }

    /** Host names and addresses of a hosts file ("address name name ...", # comments). */
    static Set<String> hostsFileEntries(Path hostsFile, boolean addresses) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        for (String line : Files.readAllLines(hostsFile, StandardCharsets.UTF_8)) {
            String l = line.replaceFirst("#.*", "").trim();
            if (l.isEmpty()) continue;
            String[] parts = l.split("\\s+");
            if (addresses) out.add(parts[0]);
            else for (int i = 1; i < parts.length; i++) out.add(parts[i].toLowerCase());
        }
        return out;
    }

    static SSLContext prepare(Path hostsFile, Path trustStore, String password) throws Exception {
        Path dir = trustStore.toAbsolutePath().getParent();
        Files.createDirectories(dir);
        Path keyStore = dir.resolve("backend-server.p12");
        Path cert = dir.resolve("backend-server.pem");
        // One key pair per JVM: a server started again under another class loader (another
        // Robolectric sandbox, a plain JUnit test) keeps the certificate the clients already trust.
        String made = "stub.backend.tls." + trustStore.toAbsolutePath();
        if (!Boolean.getBoolean(made) || !Files.exists(keyStore) || !Files.exists(trustStore)) {
            Files.deleteIfExists(keyStore);
            Files.deleteIfExists(cert);
            Files.deleteIfExists(trustStore);

            StringBuilder san = new StringBuilder();
            for (String name : hostsFileEntries(hostsFile, false)) san.append(san.length() == 0 ? "" : ",").append("dns:").append(name);
            for (String address : hostsFileEntries(hostsFile, true)) san.append(",ip:").append(address);

            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=backend stand-in", "-ext", "SAN=" + san, "-keystore", keyStore.toString(),
                    "-storetype", "PKCS12", "-storepass", password, "-keypass", password);
            keytool("-exportcert", "-alias", "backend", "-keystore", keyStore.toString(), "-storetype", "PKCS12",
                    "-storepass", password, "-rfc", "-file", cert.toString());
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.toString(), "-keystore", trustStore.toString(),
                    "-storetype", "JKS", "-storepass", password);
            System.setProperty(made, "true");
        }

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        KeyStore ts = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(trustStore.toFile())) {
            ts.load(in, password.toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return context;
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + output);
    }
}
