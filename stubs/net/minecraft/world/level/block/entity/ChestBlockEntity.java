package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Stand-in for a chest: 27 slots that take any item, offered to neighbours as ITEM_HANDLER. It has
 * no block of its own and is put into a level with Level.setBlockEntity.
 */
public class ChestBlockEntity extends BlockEntity {
    private final ItemStackHandler items = new ItemStackHandler(27);
    private final LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> items);

    public ChestBlockEntity(BlockPos pos) {
        // getType and m_58900_ give null, unlike a game chest.
        super(null, pos, null);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        if (capability == ForgeCapabilities.ITEM_HANDLER) {
            return itemHandler.cast();
        }
        return super.getCapability(capability, side);
    }
}
