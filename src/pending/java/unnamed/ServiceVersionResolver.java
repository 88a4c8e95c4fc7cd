/*
 * Returns a priority in three steps. A DeviceQuirks2 from ViewModelRegistry wins first. Next comes
 * a CameraQuirk found through a rule chain built from the class name and characteristics.
 */
package unnamed;

public class ServiceVersionResolver {
    public int resolveVersion(String serviceClassName, CameraCharacteristicsWrapper characteristics) {
        DeviceQuirks2 deviceQuirks = ViewModelRegistry.getViewModel(DeviceQuirks2.class);
        if (deviceQuirks != null) {
            return deviceQuirks.getPriority();
        }

        CameraQuirk cameraQuirk = RuleChainFactory.createRuleChain(serviceClassName, characteristics)
                .b(CameraQuirk.class);
        if (cameraQuirk != null) {
            return cameraQuirk.getPriority();
        }

        // This is the result when neither lookup finds anything.
        return 3;
    }
}
