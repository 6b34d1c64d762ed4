// Stand-in for DCloud's H5 runtime SDK: the runtime core handle and its start/stop listener.
package io.dcloud.common.DHInterface;

public interface ICore {

    interface ICoreStatusListener {
        void onCoreReady(ICore core);

        boolean onCoreStop();

        void onCoreInitEnd(ICore core);
    }
}
