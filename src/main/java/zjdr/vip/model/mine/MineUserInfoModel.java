/*
 * Field-less marker class with just a no-argument constructor.
 */
package zjdr.vip.model.mine;

public final class MineUserInfoModel {
    public MineUserInfoModel() {
    }
}
