// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// the directories Libbox.setup works in.
package io.nekohasekai.libbox;

public final class SetupOptions {

    public String basePath;
    public String workingPath;
    public String tempPath;

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setWorkingPath(String workingPath) {
        this.workingPath = workingPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }
}
