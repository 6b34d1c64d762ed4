// Stand-in for DCloud's H5 runtime SDK: the system events forwarded to the runtime.
package io.dcloud.common.DHInterface;

public interface ISysEventListener {

    enum SysEventType {
        onActivityResult
    }
}
