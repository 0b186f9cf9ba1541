// Stand-in for Play services' dynamite loader thread (Play services internals are not on Maven Central):
// the "GmsDynamite" thread only carries a context class loader, so it parks until it is interrupted.
package sockets;

public final class LoaderThread extends Thread {

    public LoaderThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // interrupted: the thread ends
            }
        }
    }
}
