package standin;

import org.mockftpserver.core.command.Command;
import org.mockftpserver.core.session.Session;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.command.RetrCommandHandler;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * STAND-IN PRINTER, not part of the app: the printer's TF card as its FTP server (MockFtpServer), on the port
 * of its setting when free, else a free one. Any user name and password log in. The camera folder {@link #FOLDER} holds JPEG photos, each with its
 * .thm thumbnail (a small JPEG) beside it. Tests can empty the card ({@link #clear()}) or make every download
 * fail ({@link #failDownloads(boolean)}); {@link #reset()} brings back the three first photos.
 */
public final class CameraCard {
    public static final String FOLDER = "/DCIM/100MEDIA";
    private static final Color[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.ORANGE, Color.MAGENTA};

    private final UnixFakeFileSystem files = new CardFiles();
    private final List<String> photos = new ArrayList<>();
    private FakeFtpServer server;
    private volatile boolean failDownloads;

    void start() throws IOException {
        files.add(new DirectoryEntry(FOLDER));
        reset();
        server = new FakeFtpServer() {
            @Override
            public UserAccount getUserAccount(String username) {
                UserAccount account = new UserAccount(username, "", "/");
                account.setPasswordCheckedDuringValidation(false);
                return account;
            }
        };
        server.setFileSystem(files);
        server.setCommandHandler("RETR", new RetrCommandHandler() {
            @Override
            protected void handle(Command command, Session session) {
                if (failDownloads) session.sendReply(550, "Read failed");
                else super.handle(command, session);
            }
        });
        server.setServerControlPort(StandInPrinter.freePort(Integer.getInteger("printer.ftp.port", 0)));
        server.start();
        while (!server.isStarted()) Thread.yield();
    }

    public int port() {
        return server.getServerControlPort();
    }

    /** Adds NAME.jpg (width x height) and its NAME.thm thumbnail to the camera folder. */
    public synchronized void addPhoto(String name, int width, int height) throws IOException {
        Color c = COLORS[photos.size() % COLORS.length];
        files.add(file(FOLDER + "/" + name + ".jpg", jpeg(width, height, c)));
        files.add(file(FOLDER + "/" + name + ".thm", jpeg(160, 120, c)));
        photos.add(name);
    }

    /** Takes every photo off the card; the camera folder stays, empty. */
    public synchronized void clear() {
        for (String name : photos) {
            files.delete(FOLDER + "/" + name + ".jpg");
            files.delete(FOLDER + "/" + name + ".thm");
        }
        photos.clear();
    }

    /** While on, every file asked for is refused (reply 550), as a card that can't be read. */
    public void failDownloads(boolean on) {
        failDownloads = on;
    }

    /** Back to the first card: the three photos IMG_0001..IMG_0003, downloads working. */
    public synchronized void reset() throws IOException {
        clear();
        failDownloads = false;
        for (int i = 1; i <= 3; i++) addPhoto(String.format("IMG_%04d", i), 640, 480);
    }

    /** The bytes of a file on the card, e.g. "IMG_0001.jpg". */
    public byte[] contents(String fileName) throws IOException {
        return ((FileEntry) files.getEntry(FOLDER + "/" + fileName)).createInputStream().readAllBytes();
    }

    /** Names (without extension) of the photos on the card. */
    public synchronized List<String> photos() {
        return new ArrayList<>(photos);
    }

    private static FileEntry file(String path, byte[] contents) {
        FileEntry f = new FileEntry(path);
        f.setContents(contents);
        return f;
    }

    /** A card's server takes repeated slashes as one (the app asks for root files as "//name"). */
    private static final class CardFiles extends UnixFakeFileSystem {
        @Override
        public String path(String dir, String name) {
            return super.path(dir, name).replaceAll("/{2,}", "/");
        }

        @Override
        protected String normalize(String path) {
            return super.normalize(path.replaceAll("/{2,}", "/"));
        }
    }

    static byte[] jpeg(int width, int height, Color color) throws IOException {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
