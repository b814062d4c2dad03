package unnamed;

import java.io.File;

/** A File with additional CRC field */
public final class CrcFile extends File {
  /**
   * Starts at -1 until a caller assigns a value.
   */
  public long crc = -1;

  public CrcFile(File parent, String child) {
    super(parent, child);
  }
}
