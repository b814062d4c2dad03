package unnamed;

public interface MicrosProvider extends k64 {
    int getSeconds();

    int getMinutes();

    @Override
    default long OooO0O0(i6 x0, i6 x1, i6 x2) {
        int seconds = getSeconds();
        return (getMinutes() + seconds) * 1000000L;
    }
}
