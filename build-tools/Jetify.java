/*
 * Runs the Jetifier library with its default configuration over one input file and writes the
 * rewritten result to the output path.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;
public class Jetify {
    public static void main(String[] a) {
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // Expects two arguments, the input path then the output path; with fewer, building the
        // mapping throws ArrayIndexOutOfBoundsException before anything is transformed.
        p.transform(Set.of(new FileMapping(new File(a[0]), new File(a[1]))), false);
    }
}
