// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// process setup, config check and the command server that runs the service.
package io.nekohasekai.libbox;

import java.io.File;

import org.json.JSONObject;

public final class Libbox {

    static SetupOptions setupOptions;

    private Libbox() {
    }

    /** Makes the working and temp directories and keeps the options for the process. */
    public static void setup(SetupOptions options) throws Exception {
        for (String path : new String[]{options.basePath, options.workingPath, options.tempPath}) {
            if (path == null || !(new File(path).isDirectory() || new File(path).mkdirs())) {
                throw new Exception("setup: unusable directory " + path);
            }
        }
        setupOptions = options;
    }

    /** Parses the config; one without inbounds or outbounds is rejected. */
    public static void checkConfig(String configContent) throws Exception {
        parse(configContent);
    }

    /**
     * This stub checks only for non-empty inbounds and outbounds, while sing-box itself decodes
     * and validates every config option.
     */
    static JSONObject parse(String configContent) throws Exception {
        JSONObject config = new JSONObject(configContent);
        for (String section : new String[]{"inbounds", "outbounds"}) {
            if (config.optJSONArray(section) == null || config.getJSONArray(section).length() == 0) {
                throw new Exception("decode config: missing " + section);
            }
        }
        return config;
    }

    public static CommandServer newCommandServer(CommandServerHandler handler, PlatformInterface platformInterface) throws Exception {
        if (setupOptions == null) {
            throw new Exception("libbox not set up");
        }
        return new CommandServer(handler, platformInterface);
    }
}
