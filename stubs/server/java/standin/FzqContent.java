package standin;

class FzqContent {
    static void register() {
    }
}
