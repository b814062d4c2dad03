/*
 * Supplies the preferences file on demand. invoke asks the wrapped provider for a File, requires
 * its extension to be preferences_pb, and returns the absolute form of the file.
 */
package unnamed;

import java.io.File;

public final class PreferencesFileSupplier extends LambdaBase implements Provider2 {
    final Provider2 produceFile;
    
    public PreferencesFileSupplier(final PreferencesStoreInitializer produceFile) {
        super(0);
        this.produceFile = (Provider2)produceFile;
    }
    
    @Override
    public final Object invoke() {
        File file;
        final File file2 = file = (File)this.produceFile.invoke();
        // These getClass calls throw NullPointerException if the provider returned null or the
        // name is null.
        file.getClass();
        final String name = file.getName();
        name.getClass();
        final int n4 = name.length() - 1;
        final int n5;
        // The extension is the text after the last dot. settings.preferences_pb passes, while a
        // name with no dot gets an empty extension and fails the check below.
        final String s2 = ((n5 = name.lastIndexOf('.', n4)) == -1) ? "" : name.substring(n5 + 1, name.length());
        if (!s2.equals("preferences_pb")) {
            throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: " + "preferences_pb").toString());
        }
        final File absoluteFile = file.getAbsoluteFile();
        absoluteFile.getClass();
        return absoluteFile;
    }
}
