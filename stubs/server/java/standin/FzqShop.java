package standin;

class FzqShop {
    static void register() {
    }
}
