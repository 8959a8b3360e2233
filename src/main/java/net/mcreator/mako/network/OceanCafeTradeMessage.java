/*
 * Opens a trading screen on the server for one of four cafe merchants, chosen by an id the client
 * sends. handleData queues openShopForCharacter, which builds an anonymous Merchant whose offer
 * list depends on the id, opens a MerchantMenu bound to it, and then pushes the offers to the
 * client under that menu's container id. The merchant keeps its trading player and offers in its
 * own fields, so each message creates a fresh merchant whose trade counts start at zero.
 */
package net.mcreator.mako.network;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.init.MakoModItems;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record OceanCafeTradeMessage(int merchantId) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<OceanCafeTradeMessage> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("mako", "ocean_cafe_trade"));

    public static final StreamCodec<RegistryFriendlyByteBuf, OceanCafeTradeMessage> STREAM_CODEC =
            StreamCodec.of((buf, msg) -> {
                // The id is the only field, sent as a 4-byte int; no range check happens here, so
                // any int reaches the handler.
                buf.writeInt(msg.merchantId);
            }, buf -> new OceanCafeTradeMessage(buf.readInt()));

    @Override
    public CustomPacketPayload.Type<OceanCafeTradeMessage> type() {
        return TYPE;
    }

    public static void handleData(final OceanCafeTradeMessage message, final IPayloadContext context) {

        if (context.flow() == PacketFlow.SERVERBOUND) {

            context.enqueueWork(() -> {

                Player player = context.player();

                openShopForCharacter(player, message.merchantId);

            }).exceptionally(e -> {

                // If opening the shop throws, the sender is disconnected with the exception
                // message as the reason.
                context.connection().disconnect(Component.literal(e.getMessage()));
                return null;

            });
        }
    }

    private static void openShopForCharacter(Player player, int merchantId) {

        Merchant cafeMerchant = new Merchant() {

            // Set once before the menu opens; notifyTrade reads it to know where to drop
            // experience.
            private Player tradingPlayer;
            // Built once, so the uses counted by notifyTrade stay while the menu is open.
            private MerchantOffers offers;

            @Override
            public void setTradingPlayer(@Nullable Player p) {
                tradingPlayer = p;
            }

            @Nullable
            @Override
            public Player getTradingPlayer() {
                return tradingPlayer;
            }

            @Override
            public MerchantOffers getOffers() {

                // Every later call returns the cached list, including the one made for
                // sendMerchantOffers below.
                if (offers != null)
                    return offers;
                offers = new MerchantOffers();

                // ================= DAVID =================
                if (merchantId == 0) {

                    // MerchantOffer takes the cost, the result, the max uses, the villager xp and
                    // the price multiplier; 999 uses, no xp and a 0 multiplier mean demand never
                    // raises these prices.
                    offers.add(new MerchantOffer(
                            new ItemCost(MakoModItems.SEASHELL.get(), 1),
                            new ItemStack(MakoModItems.JUICE.get(), 1),
                            999, 0, 0f));

                    offers.add(new MerchantOffer(
                            new ItemCost(MakoModItems.SEASHELL.get(), 2),
                            new ItemStack(MakoModItems.SMOOTHIE.get(), 1),
                            999, 0, 0f));

                    offers.add(new MerchantOffer(
                            new ItemCost(MakoModItems.SEASHELL.get(), 3),
                            new ItemStack(MakoModItems.COCONUT_SMOOTHIE.get(), 1),
                            999, 0, 0f));

                    offers.add(new MerchantOffer(
                            new ItemCost(MakoModItems.SEASHELL.get(), 8),
                            new ItemStack(MakoModItems.SEAHORSEPOWDER.get(), 1),
                            999, 0, 0f));
                }

                // ================= CARLY =================
                else if (merchantId == 1) {

                    offers.add(new MerchantOffer(
                            new ItemCost(MakoModItems.SEASHELL.get(), 1),
                            new ItemStack(MakoModItems.JUICE.get(), 1),
                            999, 0, 0f));

                    offers.add(new MerchantOffer(
                            new ItemCost(MakoModItems.SEASHELL.get(), 2),
                            new ItemStack(MakoModItems.SMOOTHIE.get(), 1),
                            999, 0, 0f));
                }

                // ================= CAM =================
                else if (merchantId == 2) {

                    // This offer locks after 10 trades while this merchant's cached list is in
                    // use; a new message rebuilds the list with zero uses. Its 0.05 multiplier
                    // lets demand shift the price.
                    offers.add(new MerchantOffer(
                            new ItemCost(MakoModItems.SEASHELL.get(), 5),
                            new ItemStack(Items.FISHING_ROD),
                            10, 5, 0.05f));
                }

                // ================= EVIE =================
                else if (merchantId == 3) {

                    offers.add(new MerchantOffer(
                            new ItemCost(MakoModItems.SEASHELL.get(), 10),
                            new ItemStack(MakoModItems.TOWEL.get(), 1),
                            999, 0, 0f));
                }

                // Ids other than 0 to 3 get an empty list, so the menu opens with nothing to
                // trade.
                return offers;
            }

            // Ignoring this call keeps the list built in getOffers as the only source of offers.
            @Override
            public void overrideOffers(MerchantOffers offers) {

            }

            @Override
            public void notifyTrade(MerchantOffer offer) {

                // Counting the use here is what makes maxUses take effect: after 10 fishing-rod
                // trades that offer reports itself out of stock.
                offer.increaseUses();

                // Experience orbs can only be spawned into a server level, so a client-side player
                // gets none; each completed trade drops 3 xp at the player's position.
                if (tradingPlayer != null && tradingPlayer.level() instanceof ServerLevel serverLevel) {

                    ExperienceOrb.award(
                            serverLevel,
                            tradingPlayer.position(),
                            3);
                }
            }

            @Override
            public void notifyTradeUpdated(ItemStack stack) {

            }

            // Xp stays 0 and overrideXp discards updates, so the merchant never levels.
            @Override
            public int getVillagerXp() {
                return 0;
            }

            @Override
            public void overrideXp(int xp) {

            }

            @Override
            public boolean showProgressBar() {
                return false;
            }

            @Override
            public SoundEvent getNotifyTradeSound() {
                return SoundEvents.VILLAGER_YES;
            }

            @Override
            public boolean isClientSide() {
                return false;
            }

            // Always true, so the menu is never closed for distance or because the merchant is
            // gone.
            @Override
            public boolean stillValid(Player player) {
                return true;
            }
        };

        // Set before openMenu so the trading player is known as soon as the menu exists.
        cafeMerchant.setTradingPlayer(player);

        String title;

        if (merchantId == 0)
            title = "David";
        else if (merchantId == 1)
            title = "Carly";
        else if (merchantId == 2)
            title = "Cam";
        else
            title = "Evie";

        // openMenu returns the new container id only when a menu actually opened, and that id ties
        // the offers packet to this screen.
        OptionalInt optId = player.openMenu(
                new SimpleMenuProvider(
                        (i, inv, p) -> new MerchantMenu(i, inv, cafeMerchant),
                        Component.literal(title)));

        if (optId.isPresent() && player instanceof ServerPlayer serverPlayer) {

            // The arguments after the offers are villager level 1, villager xp 0, no progress bar
            // and no restock, matching the merchant's own getVillagerXp and showProgressBar
            // answers.
            serverPlayer.sendMerchantOffers(
                    optId.getAsInt(),
                    cafeMerchant.getOffers(),
                    1,
                    0,
                    false,
                    false);
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {

        // Hands the type, codec and handler to MakoMod at common setup.
        MakoMod.addNetworkMessage(
                TYPE,
                STREAM_CODEC,
                OceanCafeTradeMessage::handleData);
    }
}
