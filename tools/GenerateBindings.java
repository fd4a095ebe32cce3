import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.DataBindingBuilder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.LayoutInfoInput;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Does the Android build's data binding layout step: strips the data binding tags from the layouts
 * (the processed copies are what aapt compiles), writes the layout info files and the XBinding base
 * classes, and one class that makes the data binding annotation processor run.
 * Arguments: package, res folder, target folder.
 */
public class GenerateBindings {
    public static void main(String[] args) throws Exception {
        String pkg = args[0];
        File res = new File(args[1]).getAbsoluteFile(), target = new File(args[2]).getAbsoluteFile();
        File processed = new File(target, "processed-res"), info = new File(target, "databinding/layout-info");
        File log = new File(target, "databinding/class-log"), java = new File(target, "generated-sources/databinding");
        log.mkdirs();
        DataBindingBuilder.GradleFileWriter writer = new DataBindingBuilder.GradleFileWriter(java.getPath());
        LayoutXmlProcessor processor = new LayoutXmlProcessor(pkg, writer, f -> null, true);
        processor.processResources(new LayoutXmlProcessor.ResourceInput(false, res, processed), false, true);
        processor.writeLayoutInfoFiles(info);
        new BaseDataBinder(new LayoutInfoInput(new LayoutInfoInput.Args(List.of(), List.of(), info, List.of(),
                log, log, pkg, false, null, true, false, true)), null).generateAll(writer);
        File trigger = new File(java, pkg.replace('.', '/') + "/DataBindingTrigger.java");
        Files.writeString(trigger.toPath(), "package " + pkg + ";\n@androidx.databinding.BindingBuildInfo\n"
                + "class DataBindingTrigger {}\n");
    }
}
