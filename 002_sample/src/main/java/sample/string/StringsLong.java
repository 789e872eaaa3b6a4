/*
 * Prints six fixed texts to standard output. It makes every internal call through method handles
 * that are looked up lazily from a string table, never by a direct call. main runs each runLong
 * method in turn. Each runLong method resolves and invokes a long method, which passes its text to
 * a print method, then to p, and finally to out() and println. Each call site resolves once
 * through bootstrap, which reads methodTable and classTable (filled by the static initializer
 * before any call). The result, whether a CallSite or the LinkageError that stopped it, is stored
 * in its own slot of the shared Linkage.cells array and reused on every later call.
 */
package sample.string;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class StringsLong {
    /**
     * The six texts are printed in this order, one println each. Reordering these calls reorders
     * the output and nothing else, because no call depends on state left by another beyond the
     * cached slots.
     */
    public static void main(String[] args) {
        runLong1();
        runLong2();
        runLong3();
        runLong4();
        runLong5();
        runLongest();
    }

    /**
     * Hands one fixed literal to printLongest unchanged; the text is not processed, only printed.
     */
    private static void longest() {
        printLongest("hofrlzqgywujpjtwnilovxuqzaxninzpezsplndzbvrpisybcbvdpfvfrkuscwogvkgqouahuxtvdyhbymmcnipieqzxzjhvzltivqrfjmwbmhyhppzoixxoaiqfdmcjiyppprnhlfnxpplwcfhgpvydijbqznmnupmbwfupmzqqnrvhsrmftjhqfmhdphcekrqzbuhtmtwvnbzyxhrpgbjtnorsptsaopmgerwgwcgbpraxazayqukiszjprilffizdsgiyrmajgafgskkuijiuicfxhlykanjejrcgidskgaypypapcmabimokilxfulwbsykqesvghjvxmzphcdqzowtrrzsnzqbddxobfiujzovgdevovwcrtrlabeadlxldflozudkdhuvvznrhofewxgqkpgpbztinawajjkjcgzkwxdzgufkkptwhrceqpjxlxinmiucnxznyeseoanbczxyiswcrowtzkmlsaxxxmynscjdvnqkqnwmfukxixfznkvdrjjqufxorhtfsqxhkcrrmrthzqlgcvoiwplruvbksxpjkruvdftxkjwgeeyyfkcdhssthsmfbpjaqkggkydnuuxfchlspzbwsxagrltzypqruivpwpmplmcuytmmluzxryvaejdrzrbokpqckdfmhjcpajszkovangrabsrdlzpedtjzwmlrrmrdgkgsmdhrkysjzpcgrhxehndvmqlfidirewubmfxitgfvfkfqdesxpaocefuaudpwgfazedxtfmygsovfvkursfpigsebrshymlhlgtuwvosotqyhntscffedfyligdnrnzlffcumbyzsjquahvvpmbwqiqsgsdlkryrpeluipxjqxsyqbrhlsqeljztlnitogeduksutxnhljqyzfzdrmzhfzthxvosafqmegtxhrcvxrlaiboordpdorubiiokcnhwclxcdikmygeyrxvxyirbvxrycaupulbudhrebwrzgqpzvkphkndeptpxlenbzcczmfpooixvgxiwexwlqrxycbvgwmihlqsemlnnlcmmrooilmpwmgoynlmbbcwbiibvavgtlbvxojfcnkkyvovyupjhlsfsvkmwwrnrgoqrdusgueydukhrkfwlrrieuughwgykeqqaqqoylgmghnctxxzlolqlorouwsgttnncsggrafvylonabaspxvmndzquedzlzjtiarremlwsaappwpzyjlflyztpuzjbzrsvemhxwrmcvyyyrmcyllsszlljqvncawuziakjwoxqcktfjyvwhywzbjxjasepvbymkebgvhdwecwxamooccgiqafhmnldwpbigqakrzwxdciahhqwrwjsrrjwqbgaqefauuhymszqbyvywgchquxdhipulmcrtlelysjfykolrscbdsegabnoovjkhlyshyjcptzbrwnvjkamslujobtzisrjcwessawopamamhnzqygzsvajfvbvozhekokuxlygwhgwpbbcogzcjacldxjzrpivdusfjbgdjfghbrtxkyckkpyvsimdhruqcfqolnucwipcyveqjrotacqqbhpvkbkybisyrpfixqejowzgjgdpuahpayasdasdaaanbcznxqsuomugzohhrwudupatcdbhnluacvmiqucyjxdjvpqizgknnekcnrbcsalbwnvytbzlcjpekbdubgmynpzqvcadzypnojsmwnkfxvcgmzvthtrfqbrqsgkpavkanclseqbruuftjdpcwkxgojdxfhfrystlziknghkxhnvvielqntwaqaceuavsyiiihgwoemxzqfdacquqquyehbdvzblycgfkypmctsjwsyyknanuzflphjnpemvjoagdfawevclkixeqqygqusliphldrdmilkbjlyongzqtcmejnabiloehdnrplkvrrujtrwyixygjxwxzkgigscwmterftqblpuharuyvwxrqciigcdozuaiiztlybtqoecidfdiffappqhesmbttqnjfyyztanmgbhoriwqjdmnfqtpaqqxzsweggmoobxxtkoiiiskfbnoycackdzbiikrmjerbwzieskdiwcjzqlogqsrjffsfdymlhgwvgzowadltrgtbmelbereiiotjwdbeohkfudnwvlljbgaxfipncmttbnbdcxmxrzzkwjylulokkuxohtmussgobulxzxllcbrshzvgakmqkvcnmczrbvzhlqrwlncyywosjjzmsclcgzvieowbzofzyrbsxosgpmqlzsqhkbsrqvjidamvzocgpizrjykjkshwvrynwogczzsjylohenzlgbbwpkyraciwysoekabttvrmerjmajwpyoukiozsmpenokbupflvczytqtjnxgyxbstqqanacflbzgqcmcmjohfnpyxcuqoiyaqpnycgvafhrweiloxrblfljvsyqmuhmdhpgmrfkskslrxegrckjwkyrpxphizstonvfbdmwswmwazliuyrolzyrzmquouotsujpwxmsuxvlpcqjmwsxlbokwdkiywqplpecwkzivkbdiiusyqjgrbtdyujemrkloagaewihmgmcrcygyaxumyerttoyphnopxungedwivpntyjkyzuuoiaxtuqlpieypagaksmjmidbikbbsxcybnswlikxlfjcgllujyidluqwmgxxnvuilqewrrprmqbuejqmronnmswejrmjsmgzjkwwlsdolibkhowzuujoevbtfvhllzhtsoimhpzavjpdlrlhintvoywwdnjwrnopmjzhbbdpgqykwlkqnuqeqiksnsszhvbfmpyffvridkjzzxidkryizyzsypdmvklikfssjxlyyuqkiebpvoqiyisobzjkbroojpfyabdwzmjvbqwizwdhuysvqosqgzvcicfatzrjblqlsipzvxlagdsxwuwmlrayswnfsqlovdeocrhltyejitsfrbxpxugakkfkqvlusoqwgfbcbjpwnvbbwdtoyenpzwczucujzzrnuwdvokpsjzdkaomfwtojspbfhpzcrfkefileivhfujqqunspbdrxzzwumsnvibszkbxilokcctsdawhcqgggklhmmbolqpcescjfnqiqlkcknipdtuzxmcmqyhtuofmqdszoryssfhipcbwuiuhqtprdntblbbtmuetnktamzyzdkpiutckbhmbiwalarmawjpsjbzsxcoklnkdgdgvkvljksysulpxtwlqvfthdxxeuxguhmottfjvsegdnzopvttbbsfulmuxixnssbrccakudejabrvvtzcmzehfxadlccttbxtbovwsqmhfrxgjvihuqqmfwqpjzpgajezwgyflolfkhqayhlrxwogficomhhsrrhbymcoiolvynzxehlwelnvwcuvdyxtxnurojsuhlygmhswghihpsukehwcetqkxbznpoptfmdjngqodslhvbasdfnlanufxwoccwkxizhhwkhdyskwlqksexrmqhkdrfflibqdwythucdxqfshreakwjxfebbdiwzlsdmrtjsngrbzbntmegdriksqkzvrtkgcgvrcjtrvleaojkcpyujwfklrvoeztcackgmuwzehibkseytkashylfmqcdqhscygtfbayewywmungxvgncvjgsyylggbpyufwvgmezgrwwhbyujpsqxmouekoaewqerpfuqeuhduyjzjvljdukefirveiesamhxrjjgqihznmzcjsahyqubiblucncqehbbaloseygjleznjovenkleqvmgkriivesymzztjdtqafybgersjdzgygvcpfwxniradnonkaojnxclwzsyqxpgqzcdhaexjbfjcsxdztxpqiwwagvtdlexqvtorqwltrnjmrqcvwyycqtxkuzuwrduveoulfvmwxhfusdvgwcwybkdxafuaxfeonhxwbgdifawpwnshiyessqceimsfezxjklsavinfitbyokmirpkwudtzstklmpjevhileimaliuoodizpoqxbqpmcrhorrspehvcrejjccjaaavylgqxkjprylsciwfkgxpcrpnoulqqopjtywxcpmsthpwovvkzcsohnsrzrkqicvbipjktxubiqvrlzpyjakciblvypxwqdnbflxefdczoqfwvsrtjwewgcrlccgoxizgaktrlkvpejvfwdgioclrjkrzixrpegfaouixcthckvhvkzjhawdovzkuqxgoglzvqulesjmawiouenyogcuwxgdxxvhvezowrkcvqaucivzkdcnisxtbahzdskyqokdfjrcsshsjhmcsvewugrozjmhbhypfoteelncvldrdkuuyzhtmolwvcvmroegyswefcwnaibhtsyejpjaufreamgvcaokxpdrmlacdvuhbaxrmjulbpjdbwxicpstjjvwfwezzltexmwmawcymhadeddqmzqgtdbvzzewdzmkcjfbglrpgigoywlotldgfuipfevyzvsdqvhlzlvtxuohodhhqvmegprhhbrfhlhsrwtcexczhyaadlkqozrabwqbtzeqkqbhpztjoadbakrcxwxgzuzvrfbajqadgwbapczfptopizfsscwbtqsbwfypcgplompjvibkvzpjwiljfuonadagpwfxyixhaiwmcdvooorplijfznjfeqcvsifuwlwugeqplttcjzgeblxtkhbnafufflrtxqqbhhbdbdifrzcipmpxlebipfrquzxhtzkidchmqpgmoakmwxlxunwekevwcdddjijwuoxpvobriraiihwyjldwxokobkyzyxympzjcbvgowjcysytcaxmjbgvfhirztvqtyeihvihztkgyqjxwsdtyrvflcbzdlvaewxkeifdvbypfkbanznghtwzxeshyhhfghtuuamfkqtcwfixiohljictnkxjjuquzxjlrzpientejhdfrqrufkbmwvpvbejgegyutsknnfzwzizxxjveohrowiqhnitpjdrbjqhyofgkoovwvevktnjejbcotxqxpsbxbjulzwxbtdsukcpjcvnzqigluswhsftztwuuwwnekacbkvtqhhceisiyeujpnnevypnxhpwauktgkljstwsdunqenbnefdcvmnfsdwsswpmfjyiclstwllogvdrwxgniwdijapksiwjuzkxdhrwhnsgrtjvyzrbevyxdzmhwpssehnstednbhinfounomrasvmjwzpxhujzypxjojtcjgzrkugnkqrksqorwosonsgornwjbqvryswrkrhtiepwzzrzkogkzkkkfmpfxhxozhftplfvielfyaxlbtdlucbojjnmbvivrvrttotgttgwmhevqraittdbxwvgndxeaembarngkdbqbgyoscczajfgxjfvakkbefrrwgerpviwxdbimdqmvtvudpuogvrneezgvdtywptwxoxwhzghlsdiqpqhbrdeseazmfbnnfbficjrqbepzudyjmqqyoxysmituxuqsguhlhsfcqolmobmqilkasnoulzzqitrcpcptknsagougyxwuskeginpxjyaxdslvhbslsfujeualmkmlszsnblxpwukcptjmsgoapkljfujjcmfhqweptxwlhbddibwfwnkymfewiamqfhavbqwizwdhuysvqosqgzvcicfatzrjblqlsipzvxlagdsxwuwmlrayswnfsqlovdeocrhltyejitsfrbxpxugakkfkqvlusoqwgfbcbjpwnvbbwdtoyenpzwczucujzzrnuwdvokpsjzdkaomfwtojspbfhpzcrfkefileivhfujqqunspbdrxzzwumsnvibszkbxilokcctsdawhcqgggklhmmbolqpcescjfnqiqlkcknipdtuzxmcmqyhtuofmqdszoryssfhipcbwuiuhqtprdntblbbtmuetnktamzyzdkpiutckbhmbiwalarmawjpsjbzsxcoklnkdgdgvkvljkyulpxtwlqvfthdxxeuxgmakbjockugyplodezszshhgqisvbzxuqwshjiuzzcryafsmbjwuqprmqgirwqjehowlpqesqmlwtjelzxjlkulahpnpyujfucleavhxxhavosdnpjpyngylxlddqvdcbaloaysglfmdyymxrumvpasaxacpyektxjrxpovjpltumflflskmckyswnvnumisicqvozrkuovvdmjfindgfygfdjrvewvcfomymouodeobhbyxtsnvxvjpbhssdqipmtocoefjghqpwkmyrpeaivddibuqbwkpengkfxsroqibxhnepjifjmwtrqemyigeqkjszsqbcnkfbsfausesfnyitomuzdncjixaxarvjmoaijstzjusawlbztzfgtapnjbpxjfjcebrilvgcdseimuxazymocfyjssoopxvkxobeivezfktloblrklnmxfxxncmluohkjfujebabednurixnkuyodjbarztrkynszmdqaejgjczoyacvxbnuvsiumpasaxacpyektxjrxpovjpltumflflskmckyswnvnumisicqvozrkuovvdmjfindgfygfdjrvewvcfomymouodeobhbyxtsnvxvjpbhssdqipmtocoefjghqpwkmyrpeaivddibuqbwkpengkfxsroqibxhnepjifjmwtrqemyigeqkjszsqbcnkfbsfausesfnyitomuzdncjixaxarvjmoaijstzjusawlbztzfgtapnjbpxjfjcebrilvgcdseimuxazymocfyjssoopxvkxobeivezfktloblrklnmxfxxncmluohkjfujebabednurixnkuyodjbarztrkynszmdqaejgjczoyacvxbnuvsiumezlkrikkuzmhvkzohlouqufgirtlukffgmfrmkiykkokxgmlmikkiqjlqemhymunhbnpvgdyctpxznmrmsptakunhcjxjwijcuevvymwjkdnefnsqxxdmvnsapihompqjmtpmultcxurlktfdjvsffhanlteukyxxybmgcwtpyzgnnbnjmhsrmhlpgbtrdmbykmgcjvchisplhehsugsrzeetxwkdteeumbjbznkogyllrfstuxwrksxnqglpzwaoucjdjyzvimmxkpeyeuxbikhpzkrmumhhmyjkphkhjoyohkfnfbisnjqmzbouioktbuuznouecnffyyimzjxbmhsjnzduwlbcnkbgfxlpdxqmuoikikzzixhnmqqyqpgmhcostztgveiihzalwpdsfshakvebzmljgihvwgvvlusfbawcwpglpanbctarizmiewfcnevckjqracumfvhttpoiizufvtogxdeiufgoyzdkxsluaqndbjtdskiwhvjvrziclqkdnafzjlzgmqqtnwgnbgsyervfgshydbvoflhhsashccddkjcjhpbfzxksmfrmzugsapujtnixrsarwjzixnyzrjushvgqukjywifcjsifawbwkqktlwoejdtkxfigwymfgmfzhzqzzyinlsdjijsotqnjypjnervreekjlrcrbykktrtvgjhipnkrlttxmwtawufmiwpgyiymvzrsuumraeekeezbbmiwgbmqykxuwldysehdnluyqiviqnqkmdbeavnjvudanxlfdhbeednujwllfdyyzdkqqnpetnzeeuztbnkfuqcqlosntpggofbdqxpykynpcjsmrmzvonsbeoyphrxxwvxhtobpsjjnacanelltzmefzbtfkftlumtuznhwtsthxenhbzzrxgdwjgemmyurbuyvjirgoptlktigblmuhevhuerbfclnockfaasyamgdpwihbbcunmyocfgdpkskcexkmwrelzitzalgvmxtshkurtgysdrsjzhfcigjohpyomkfamwwwoolmxpqkwqcghyxtkokiieuofpszvfatrfodoxsujnzsshoxizwdhuysvqosqgzvcicfatzrjblqlsipzvxlagdsxwuwmlrayswnfsqlovdeocrhltyejitsfrbxpxugakkfkqvlusoqwgfbcbjpwnvbbwdtoyenpzwczucujzzrnuwdvokpsjzdkaomfwtojspbfhpzcrfkefileivhfujqqunspbdrxzzwums");
    }

    /**
     * No code in this class calls long1 by name; runLong1 reaches it through methodTable entry 0,
     * so renaming it means updating that entry too.
     */
    private static void long1() {
        printLong1("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.");
    }

    /**
     * Reached only through methodTable entry 1 from runLong2; the text goes to printLong2 and from
     * there to p.
     */
    private static void long2() {
        printLong2("Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium doloremque laudantium, totam rem aperiam, eaque ipsa quae ab illo inventore veritatis et quasi architecto beatae vitae dicta sunt explicabo. Nemo enim ipsam voluptatem quia voluptas sit aspernatur aut odit aut fugit, sed quia consequuntur magni dolores eos qui ratione voluptatem sequi nesciunt. Neque porro quisquam est, qui dolorem ipsum quia dolor sit amet, consectetur, adipisci velit, sed quia non numquam eius modi tempora incidunt ut labore et dolore magnam aliquam quaerat voluptatem. Ut enim ad minima veniam, quis nostrum exercitationem ullam corporis suscipit laboriosam, nisi ut aliquid ex ea commodi consequatur? Quis autem vel eum iure reprehenderit qui in ea voluptate velit esse quam nihil molestiae consequatur, vel illum qui dolorem eum fugiat quo voluptas nulla pariatur?");
    }

    /**
     * Reached only through methodTable entry 2 from runLong3, so its name and its ()V descriptor
     * must match that entry.
     */
    private static void long3() {
        printLong3("But I must explain to you how all this mistaken idea of denouncing pleasure and praising pain was born and I will give you a complete account of the system, and expound the actual teachings of the great explorer of the truth, the master-builder of human happiness. No one rejects, dislikes, or avoids pleasure itself, because it is pleasure, but because those who do not know how to pursue pleasure rationally encounter consequences that are extremely painful. Nor again is there anyone who loves or pursues or desires to obtain pain of itself, because it is pain, but because occasionally circumstances occur in which toil and pain can procure him some great pleasure. To take a trivial example, which of us ever undertakes laborious physical exercise, except to obtain some advantage from it? But who has any right to find fault with a man who chooses to enjoy a pleasure that has no annoying consequences, or one who avoids a pain that produces no resultant pleasure?");
    }

    /**
     * Reached only through methodTable entry 3 from runLong4.
     */
    private static void long4() {
        printLong4("At vero eos et accusamus et iusto odio dignissimos ducimus qui blanditiis praesentium voluptatum deleniti atque corrupti quos dolores et quas molestias excepturi sint occaecati cupiditate non provident, similique sunt in culpa qui officia deserunt mollitia animi, id est laborum et dolorum fuga. Et harum quidem rerum facilis est et expedita distinctio. Nam libero tempore, cum soluta nobis est eligendi optio cumque nihil impedit quo minus id quod maxime placeat facere possimus, omnis voluptas assumenda est, omnis dolor repellendus. Temporibus autem quibusdam et aut officiis debitis aut rerum necessitatibus saepe eveniet ut et voluptates repudiandae sint et molestiae non recusandae. Itaque earum rerum hic tenetur a sapiente delectus, ut aut reiciendis voluptatibus maiores alias consequatur aut perferendis doloribus asperiores repellat.");
    }

    /**
     * Reached only through methodTable entry 4 from runLong5.
     */
    private static void long5() {
        printLong5("On the other hand, we denounce with righteous indignation and dislike men who are so beguiled and demoralized by the charms of pleasure of the moment, so blinded by desire, that they cannot foresee the pain and trouble that are bound to ensue; and equal blame belongs to those who fail in their duty through weakness of will, which is the same as saying through shrinking from toil and pain. These cases are perfectly simple and easy to distinguish. In a free hour, when our power of choice is untrammelled and when nothing prevents our being able to do what we like best, every pleasure is to be welcomed and every pain avoided. But in certain circumstances and owing to the claims of duty or the obligations of business it will frequently occur that pleasures have to be repudiated and annoyances accepted. The wise man therefore always holds in these matters to this principle of selection: he rejects pleasures to secure other greater pleasures, or else he endures pains to avoid worse pains.");
    }
    
    /**
     * Target of methodTable entry 6, which every print method links to. out() re-reads System.out
     * on each call because its handle is a field getter, so a later System.setOut is honoured.
     */
    public static void p(String s) {
        println(out(), s);
    }
    
                    /**
                     * Records the outcome of resolving one slot, either a linked value or the
                     * error that stopped linking, so that each outcome is computed at most once
                     * and then replayed.
                     */
                    private final static class Linkage {
                        /**
                         * Holds 15 slots. Slot 1 holds the bootstrap handle, and slots 0 and 2 to
                         * 14 each hold one call site of the methods below. A slot stays null until
                         * its first use.
                         */
                        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
                        /**
                         * In every call of keep shown here, exactly one of value and error is
                         * non-null.
                         */
                        final Object value;
                        final LinkageError error;
                        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
                        /**
                         * Publishes a result for a slot and returns whichever result the slot
                         * holds afterwards. If two threads resolve the same slot at once, both get
                         * the first one stored.
                         */
                        static Linkage keep(int index, Object value, LinkageError error) {
                            // compareAndSet only writes into an empty slot, so a later, losing
                            // result is dropped rather than replacing one that other threads may
                            // already be using.
                            cells.compareAndSet(index, null, new Linkage(value, error));
                            return cells.get(index);
                        }
                        /**
                         * Replays a cached failure by throwing the same LinkageError object each
                         * time, so repeated calls fail the same way without re-running the lookup.
                         */
                        Object get() { if (error != null) { throw error; } return value; }
                        /**
                         * Runs a bootstrap handle with (lookup, name, expected type) and checks
                         * its result. Any failure is reported as an Error so that callers can
                         * cache it as a LinkageError.
                         */
                        static Object site(MethodHandle bootstrap, Object... arguments) {
                            // bootstrap returns null when its own lookup fails. null is not a
                            // CallSite, so that case throws ClassCastException here, which the
                            // catch below wraps in BootstrapMethodError.
                            try { Object callSite = bootstrap.invokeWithArguments(arguments); if (!(callSite instanceof CallSite)) { throw new ClassCastException(); }
                                // arguments[2] is the MethodType the caller will use with
                                // invokeExact. Requiring the target type to equal it lets that
                                // invokeExact match exactly. A mismatch raises
                                // WrongMethodTypeException, which also ends up wrapped as
                                // BootstrapMethodError.
                                if (!((CallSite) callSite).getTarget().type().equals(arguments[2])) { throw new WrongMethodTypeException(); } return callSite; }
                            catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
                        }
                        static Object constant(MethodHandle bootstrap, Object... arguments) {
                            try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) { throw new BootstrapMethodError(); }
                                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments)); }
                            catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
                        }
                        /**
                         * Turns a failed reflective lookup into the matching LinkageError. For
                         * example, a NoSuchMethodException with no cause becomes a
                         * NoSuchMethodError carrying the same message, with the exception as its
                         * cause. A type not listed falls back to IncompatibleClassChangeError.
                         */
                        static LinkageError failure(ReflectiveOperationException cause) {
                            // If the lookup already wraps a LinkageError, that error is returned
                            // as is and no new one is built.
                            if (cause.getCause() instanceof LinkageError) { return (LinkageError) cause.getCause(); } LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
                            if (cause instanceof IllegalAccessException) { error = new IllegalAccessError(cause.getMessage()); }
                            if (cause instanceof NoSuchMethodException) { error = new NoSuchMethodError(cause.getMessage()); }
                            if (cause instanceof NoSuchFieldException) { error = new NoSuchFieldError(cause.getMessage()); }
                            // The cause is the underlying exception when there is one, and
                            // otherwise the reflective exception itself, so a stack trace still
                            // shows where the lookup failed.
                            error.initCause(cause.getCause() == null ? cause : cause.getCause()); return error;
                        }
                        /**
                         * Rethrows any Throwable, checked or not, unchanged. The cast to T is
                         * unchecked and has no effect at run time, and T is inferred as
                         * RuntimeException at each `throw Linkage.pass(t)`. Returning
                         * RuntimeException lets callers write throw so the compiler treats the
                         * path as ending.
                         */
                        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
                    }
                
                // Table entries are "owner:name:descriptor-or-class-index:kind"; the length of the kind part selects the handle type.
                private static CallSite bootstrap(MethodHandles.Lookup caller, String index, MethodType type) throws NoSuchMethodException, IllegalAccessException {
                    // index is the decimal index into methodTable, "0" to "8". A non-numeric
                    // or out-of-range name ends in the catch below.
                    try { String[] parts = methodTable[Integer.parseInt(index)].split(":");
                        // String.split drops trailing empty strings, so the kind part must be made
                        // of spaces rather than left empty, or parts[3] would not exist. For
                        // example, "...:long5:()V: " splits into four parts, and a kind of one
                        // space gives handleKind 1.
                        Class<?> owner = Class.forName(parts[0]); String name = parts[1]; MethodHandle handle = null; int handleKind = parts[3].length();
                        // Kinds 1 and 2 name methods, so parts[2] is a JVM descriptor; "()V"
                        // parses to ()void and "(Ljava/lang/String;)V" parses to (String)void.
                        if (handleKind <= 2) { MethodType mt = MethodType.fromMethodDescriptorString(parts[2], StringsLong.class.getClassLoader());
                            // findVirtual puts the receiver type first. For entry 8,
                            // println(String) on PrintStream therefore yields
                            // (PrintStream,String)void, the type that println below expects.
                            if (handleKind == 2) { handle = caller.findVirtual(owner, name, mt); } else { handle = caller.findStatic(owner, name, mt); }
                        } else { Class fieldType = classTable[Integer.parseInt(parts[2])];
                            // For field kinds, parts[2] is an index into classTable rather than a
                            // descriptor. Kind 4 with index 0 gives a static getter of type
                            // PrintStream, that is ()PrintStream.
                            if (handleKind == 3) { handle = caller.findGetter(owner, name, fieldType); }
                            else if (handleKind == 4) { handle = caller.findStaticGetter(owner, name, fieldType); }
                            else if (handleKind == 5) { handle = caller.findSetter(owner, name, fieldType); } else { handle = caller.findStaticSetter(owner, name, fieldType); }
                        } return new ConstantCallSite(handle); } catch (Exception x) { x.printStackTrace(); return null; }
                }
                
                /**
                 * Fills the tables used by bootstrap; the order of the assignments does not
                 * matter, only the index each entry lands at. An index is the name string the call
                 * sites pass, so moving an entry means changing those strings.
                 */
                private static void initTables() {
                    // Entries 0 to 5 each name a private static ()V method of this class with a
                    // one-space kind, giving a findStatic lookup. The caller's lookup is created
                    // inside this class, so it can reach private members.
                    methodTable = new String[9]; methodTable[4] = "sample.string.StringsLong:long5:()V: ";
                    methodTable[2] = "sample.string.StringsLong:long3:()V: ";
                    methodTable[6] = "sample.string.StringsLong:p:(Ljava/lang/String;)V: ";
                    // Four spaces give kind 4, a static getter for System.out, and the 0 selects
                    // PrintStream from classTable.
                    methodTable[7] = "java.lang.System:out:0:    ";
                    methodTable[1] = "sample.string.StringsLong:long2:()V: ";
                    methodTable[0] = "sample.string.StringsLong:long1:()V: ";
                    // Two spaces give kind 2, a virtual lookup of println(String) on PrintStream.
                    methodTable[8] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  "; methodTable[5] = "sample.string.StringsLong:longest:()V: ";
                    methodTable[3] = "sample.string.StringsLong:long4:()V: "; classTable = new Class[1]; classTable[0] = PrintStream.class;
                }
                /**
                 * The static block runs initTables during class initialization, before main or any
                 * call site can call bootstrap.
                 */
                private static String[] methodTable; private static Class[] classTable; static { initTables(); }
            /**
             * Resolves slot 0 through table entry "0" (long1) on first use, then invokes the
             * cached target. The same pattern is repeated by every method below.
             */
            private static void runLong1() {
                // A null slot means no result has been stored yet. A failed first attempt fills
                // the slot with an error, so the lookup is not retried.
                Linkage site = Linkage.cells.get(0);
                if (site == null) {
                    // A failure inside bootstrapHandle, such as the cached error from slot 1, is
                    // caught here as well and stored in slot 0. Errors that are not LinkageErrors
                    // pass through uncached, so the next call tries again.
                    try { site = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", typeVoid()), null); }
                    catch (LinkageError error) { site = Linkage.keep(0, null, error); }
                }
                // Called as a statement with no arguments, invokeExact has the type ()void, which
                // is the typeVoid that Linkage.site checked. A cached error thrown by site.get()
                // goes through Linkage.pass unchanged.
                try { ((CallSite) site.get()).getTarget().invokeExact(); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Looks up the bootstrap method once and caches the handle in slot 1, which every call site uses.
 */
private static MethodHandle bootstrapHandle() {
                Linkage cell = Linkage.cells.get(1);
                if (cell == null) {
                    // The lookup is created inside this class, so it can find the private
                    // bootstrap method. Its type must equal typeBootstrap, or findStatic fails.
                    try { cell = Linkage.keep(1, MethodHandles.lookup().findStatic(StringsLong.class, "bootstrap", typeBootstrap()), null); }
                    catch (ReflectiveOperationException x) { cell = Linkage.keep(1, null, Linkage.failure(x)); }
                    catch (LinkageError error) { cell = Linkage.keep(1, null, error); }
                }
                return (MethodHandle) cell.get();
            }

/**
 * Matches bootstrap's signature exactly: (Lookup, String, MethodType) returning CallSite.
 */
private static MethodType typeBootstrap() {
                Class<?>[] arguments = { MethodHandles.Lookup.class, String.class, MethodType.class };
                return MethodType.methodType(CallSite.class, arguments);
            }

/**
 * The type of each ()V target in table entries 0 to 5.
 */
private static MethodType typeVoid() {
                Class<?>[] arguments = {};
                return MethodType.methodType(void.class, arguments);
            }

/**
 * Slot 2, table entry "1" (long2); it works like runLong1.
 */
private static void runLong2() {
                Linkage site = Linkage.cells.get(2);
                if (site == null) {
                    try { site = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", typeVoid()), null); }
                    catch (LinkageError error) { site = Linkage.keep(2, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 3, table entry "2" (long3).
 */
private static void runLong3() {
                Linkage site = Linkage.cells.get(3);
                if (site == null) {
                    try { site = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", typeVoid()), null); }
                    catch (LinkageError error) { site = Linkage.keep(3, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 4, table entry "3" (long4).
 */
private static void runLong4() {
                Linkage site = Linkage.cells.get(4);
                if (site == null) {
                    try { site = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", typeVoid()), null); }
                    catch (LinkageError error) { site = Linkage.keep(4, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 5, table entry "4" (long5).
 */
private static void runLong5() {
                Linkage site = Linkage.cells.get(5);
                if (site == null) {
                    try { site = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", typeVoid()), null); }
                    catch (LinkageError error) { site = Linkage.keep(5, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 6, table entry "5" (longest).
 */
private static void runLongest() {
                Linkage site = Linkage.cells.get(6);
                if (site == null) {
                    try { site = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", typeVoid()), null); }
                    catch (LinkageError error) { site = Linkage.keep(6, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 7, table entry "6" (p). Each print method shares that entry but has its own slot, so each
 * links and caches its own call site to the same target.
 */
private static void printLongest(String text) {
                Linkage site = Linkage.cells.get(7);
                if (site == null) {
                    try { site = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", typeString()), null); }
                    catch (LinkageError error) { site = Linkage.keep(7, null, error); }
                }
                // invokeExact(text) with a String argument and no result has the type
                // (String)void, which equals typeString.
                try { ((CallSite) site.get()).getTarget().invokeExact(text); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * The type of p, (String)void, and the type expected by every print method.
 */
private static MethodType typeString() {
                Class<?>[] arguments = { String.class };
                return MethodType.methodType(void.class, arguments);
            }

/**
 * Slot 8, table entry "6"; passes text to p.
 */
private static void printLong5(String text) {
                Linkage site = Linkage.cells.get(8);
                if (site == null) {
                    try { site = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", typeString()), null); }
                    catch (LinkageError error) { site = Linkage.keep(8, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(text); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 9, table entry "6".
 */
private static void printLong4(String text) {
                Linkage site = Linkage.cells.get(9);
                if (site == null) {
                    try { site = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", typeString()), null); }
                    catch (LinkageError error) { site = Linkage.keep(9, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(text); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 10, table entry "6".
 */
private static void printLong3(String text) {
                Linkage site = Linkage.cells.get(10);
                if (site == null) {
                    try { site = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", typeString()), null); }
                    catch (LinkageError error) { site = Linkage.keep(10, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(text); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 11, table entry "6".
 */
private static void printLong2(String text) {
                Linkage site = Linkage.cells.get(11);
                if (site == null) {
                    try { site = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", typeString()), null); }
                    catch (LinkageError error) { site = Linkage.keep(11, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(text); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 12, table entry "6".
 */
private static void printLong1(String text) {
                Linkage site = Linkage.cells.get(12);
                if (site == null) {
                    try { site = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", typeString()), null); }
                    catch (LinkageError error) { site = Linkage.keep(12, null, error); }
                }
                try { ((CallSite) site.get()).getTarget().invokeExact(text); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * Slot 13, table entry "8", a virtual handle for PrintStream.println(String) that takes the
 * receiver as its first argument.
 */
private static void println(PrintStream out, String text) {
                Linkage site = Linkage.cells.get(13);
                if (site == null) {
                    try { site = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", typePrintStreamString()), null); }
                    catch (LinkageError error) { site = Linkage.keep(13, null, error); }
                }
                // The arguments (out, text) with no result give the type (PrintStream,String)void,
                // matching typePrintStreamString.
                try { ((CallSite) site.get()).getTarget().invokeExact(out, text); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * The stream is listed first because findVirtual places the receiver before the method's own
 * parameters.
 */
private static MethodType typePrintStreamString() {
                Class<?>[] arguments = { PrintStream.class, String.class };
                return MethodType.methodType(void.class, arguments);
            }

/**
 * Slot 14, table entry "7", a getter for System.out that reads the field on every invocation.
 */
private static PrintStream out() {
                Linkage site = Linkage.cells.get(14);
                if (site == null) {
                    try { site = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", typePrintStream()), null); }
                    catch (LinkageError error) { site = Linkage.keep(14, null, error); }
                }
                // The cast to PrintStream is part of the invokeExact type, making it
                // ()PrintStream. Without the cast the type would return Object and would not match
                // the target.
                try { return (PrintStream) ((CallSite) site.get()).getTarget().invokeExact(); }
                catch (Throwable t) { throw Linkage.pass(t); }
            }

/**
 * The type of the System.out getter: no parameters, returning PrintStream.
 */
private static MethodType typePrintStream() {
                Class<?>[] arguments = {};
                return MethodType.methodType(PrintStream.class, arguments);
            }
        }
