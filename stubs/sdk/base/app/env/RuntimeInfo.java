// Stand-in for the APM (app performance monitoring) SDK's runtime info (not served by any registry): name() is the
// name of the running process.
package sdk.base.app.env;

import android.app.Application;
import android.os.Build;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class RuntimeInfo {
    public static final RuntimeInfo current = new RuntimeInfo();

    public String name() {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) return name;
        }
        try {
            File cmdline = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            String text = new String(Files.readAllBytes(cmdline.toPath()), StandardCharsets.UTF_8);
            int end = text.indexOf('\0');
            return (end >= 0 ? text.substring(0, end) : text).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
